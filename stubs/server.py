#!/usr/bin/env python3
"""Stand-in for the app's server, which can't be had here. Answers ActivitySearchEnter's four
searches from data.json beside it: the items whose text holds the words, 10 a page.
Usage: python3 stubs/server.py [port]   (8080 by default, as the app's default address)"""
import json, os, re, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlsplit, parse_qs

DATA = json.load(open(os.path.join(os.path.dirname(__file__), 'data.json'), encoding='utf-8'))
# kind: the id's name, the text's name, the list's name (circle's list is bare), the words' parameter
FIELDS = {'company': ('company_id', 'company_name', 'company_list', 'title'),
          'news': ('id', 'title', 'newslist', 'title'),
          'product': ('product_id', 'product_name', 'product_list', 'title'),
          'circle': ('id', 'content', None, 'content')}
PAGE = 10


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        kind = re.fullmatch(r'/apps/(\w+)/index/sign/aggregation/', url.path)
        if not kind or kind[1] not in FIELDS:
            return self.send_error(404)
        id_name, text_name, list_name, words_name = FIELDS[kind[1]]
        query = parse_qs(url.query)
        words = query.get(words_name, [''])[0].strip()
        if words:
            page = int(query.get('page', ['1'])[0])
            found = [{id_name: str(i + 1), text_name: text} for i, text in enumerate(DATA[kind[1]]) if words in text]
            items = found[(page - 1) * PAGE:page * PAGE]
            answer = {'code': '40000', 'hint': '', 'list': {list_name: items} if list_name else items}
        else:
            answer = {'code': '40001', 'hint': '请输入搜索内容'}
        body = json.dumps(answer, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(('localhost', int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
